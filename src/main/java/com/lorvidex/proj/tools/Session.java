/*
 * Keeps process-wide login state in a single lazily created instance: the current user, a token
 * and a survey count. A user counts as logged in only while a user object is set; the token is not
 * consulted for that. logout clears both the user and the token.
 */
package com.lorvidex.proj.tools;

public class Session {
    private static Session instance;
    IUserInfo currentLoginUser;
    protected String token;

    int surveysCount = 0;

    public int getSurveysCount() {
        return surveysCount;
    }

    public void setSurveysCount(int surveysCount) {
        this.surveysCount = surveysCount;
    }


    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * Created on the first call and reused on every later one; the static getUid and all other
     * callers share this one object.
     */
    public static Session getInstance() {
        if (instance == null) {
            instance = new Session();
        }
        return instance;
    }

    public IUserInfo getCurrentLoginUser() {
        if (currentLoginUser == null) {
            return null;
        }
        return currentLoginUser;
    }

    public void setCurrentLoginUser(IUserInfo currentLoginUser) {
        this.currentLoginUser = currentLoginUser;
    }

    /**
     * get Session current uid
     *
     * @return
     */
    public static String getUid() {
        IUserInfo user = getInstance().getCurrentLoginUser();
        if (user != null) {
            //直接获取用户信息里面的会员id
            return user.getId();
        } else {
            //未登录用户设置会员id默认值：1
            return "1";
        }
    }

    public int getCurrentUserStatus() {
        if (getCurrentLoginUser() != null) {
            try {
                return Integer.valueOf("");
            } catch (NumberFormatException e) {
            }
        }
        return 0;
    }

    public boolean isLogin() {
        return getCurrentLoginUser() != null;
    }

    public void logout() {
        setCurrentLoginUser(null);
        setToken(null);
    }

    public interface IUserInfo {
        String getId();

        String getUserName();
    }

}
