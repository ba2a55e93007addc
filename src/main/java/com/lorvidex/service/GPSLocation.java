/*
 * Wraps Android's LocationManager to track the device position and publish it to the app
 * singleton. startLocationService picks the best enabled provider for fine accuracy at low power
 * and seeds state from the last known fix. It then registers a location listener and a GPS status
 * listener; stopLocationService removes the location updates. Every fix goes through
 * updateWithNewLocation, which estimates speed against the previous fix, rewrites the localXY text
 * and stores latitude and longitude as the app's X and Y. The status flag turns a repeated start
 * or stop into a no-op.
 */
package com.lorvidex.service;

import android.content.Context;
import android.location.Criteria;
import android.location.GpsSatellite;
import android.location.GpsStatus;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.Log;

import com.lorvidex.comm.AdidasApp;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class GPSLocation {
    private Context context;
    /**
     * True only between a successful start and the next stop; it guards against registering the
     * listeners twice.
     */
    private boolean status;
    private LocationManager locationManager;
    private String tag = "GPSLocation";
    private String localXY = "";
    private int minTime = 5 * 1000; // 间隔5秒
    private int minDistance = 10; // 10米
    private String provider;
    /**
     * The last non-null fix and, below, the time it was handled; speed is measured against these
     * two.
     */
    private Location preLocation;
    private long preTime;
    private List<GpsSatellite> numSatelliteList;

    public GPSLocation(Context context) {
        this.status = false;
        this.provider = LocationManager.GPS_PROVIDER;

        this.numSatelliteList = new ArrayList<GpsSatellite>();

        // A null context throws here, before any system service lookup is attempted.
        if (context == null) {
            throw new NullPointerException("Context can't null.");
        }
        this.context = context;
    }

    public GPSLocation(Context context, int minTime, int minDistance) {
        this.status = false;
        this.provider = LocationManager.GPS_PROVIDER;

        this.numSatelliteList = new ArrayList<GpsSatellite>();

        if (context == null) {
            throw new NullPointerException("Context can't null.");
        }

        this.context = context;
        // Zero or negative arguments keep the defaults of 5000 ms and 10 m.
        if (minTime > 0) {
            this.minTime = minTime; // 更改时间
        }
        if (minDistance > 0){
            this.minDistance = minDistance; //更该距离
        }
    }

    // 启动GPS定位服务
    public void startLocationService() {
        if(this.status)
            return;

        this.locationManager = (LocationManager)this.context.getSystemService(Context.LOCATION_SERVICE);
        Criteria criteria = new Criteria();
        criteria.setAccuracy(Criteria.ACCURACY_FINE); // 设置为精确定位
        criteria.setAltitudeRequired(false); // 设置是否要求海拔
        criteria.setBearingRequired(false);  // 设置是否要求方位
        criteria.setCostAllowed(true);       // 设置是否允许花费金钱
        criteria.setPowerRequirement(Criteria.POWER_LOW); // 设置电量消耗等级


        // With enabledOnly set to true this returns null when no matching provider is switched on.
        // The method then returns with status still false, so a later call can try again.
        this.provider = this.locationManager.getBestProvider(criteria, true);
        if (this.provider == null)
            return;
        // This can be null when the provider has no cached fix; updateWithNewLocation then only
        // writes the fallback text.
        Location location = this.locationManager.getLastKnownLocation(this.provider);
        // preTime is set before the first update, so the first speed interval is measured from
        // this start call.
        this.preTime = System.currentTimeMillis();
        updateWithNewLocation(location);

        // This overload delivers callbacks on the calling thread's Looper, so start must be called
        // from a thread that has one.
        this.locationManager.requestLocationUpdates(this.provider, this.minTime, this.minDistance, this.locationListener);
        this.locationManager.addGpsStatusListener(this.statusListener);

        // 0 is not GPS_EVENT_SATELLITE_STATUS, so this call reads nothing and the null status is
        // never dereferenced.
        updateGpsStatus(0, null);
        this.status = true;
    }

    // 停止GPS定位服务
    public void stopLocationService() {
        if(!this.status)
            return;

        if(this.locationManager != null)
            this.locationManager.removeUpdates(this.locationListener);
        this.status = false;
    }

    // 定位监听器
    private final LocationListener locationListener = new LocationListener(){

        @Override
        public void onLocationChanged(Location location) {
            updateWithNewLocation(location);
        }

        @Override
        public void onProviderDisabled(String provider) {
            // A disabled provider replaces localXY with the fallback text but keeps preLocation
            // and the app coordinates from the last fix.
            updateWithNewLocation(null);
        }

        @Override
        public void onProviderEnabled(String provider) {}

        @Override
        public void onStatusChanged(String provider, int status, Bundle extra) {}

    };

    // 更新定位信息
    private void updateWithNewLocation(Location location){
        String latLongString = "";
        if(location != null){
            double lat = location.getLatitude();
            double lng = location.getLongitude();
            // Elapsed time is truncated to whole seconds: 5.8 s becomes 5, and 50 m moved gives 10
            // m/s, shown as 36 km/h. Under one second, or with no previous fix, speed stays 0 and
            // no division by zero occurs.
            long time = (System.currentTimeMillis() - this.preTime) / 1000;
            float speed = 0.0f;
            if(time != 0 && preLocation != null){
                speed = preLocation.distanceTo(location) / time;
            }

            latLongString = "纬度:" + lat +
                    "\n经度:" + lng +
                    "\n速度:" + speed + " m/s , " + speed * 3.6 + " km/h";

            this.preLocation = location;
            this.preTime = System.currentTimeMillis();
            // The app's X is the latitude and Y the longitude: calls send Y as the server's X
            // (BaiduLbsX, HomeActivity.GetAllStore).
            AdidasApp.getInstance().setLocationX(String.valueOf(lat));
            AdidasApp.getInstance().setLocationY(String.valueOf(lng));
        }else{
            latLongString = "无法获取地理信息";
        }
        this.setLocalXY(latLongString);
        Log.i(this.tag, latLongString);
    }

    // 卫星信号监听器
    private final GpsStatus.Listener statusListener = new GpsStatus.Listener(){

        @Override
        public void onGpsStatusChanged(int statusID) {
            // A fresh GpsStatus snapshot is fetched for each event; only satellite-status events
            // are processed further.
            GpsStatus status = locationManager.getGpsStatus(null);
            updateGpsStatus(statusID, status);
        }

    };

    // 更新卫星状态信息
    private void updateGpsStatus(int statusID, GpsStatus status) {
        if(statusID == GpsStatus.GPS_EVENT_SATELLITE_STATUS){
            int maxSatellites = status.getMaxSatellites();
            Iterator<GpsSatellite> it = status.getSatellites().iterator();
            // The list is rebuilt from scratch on each satellite event, so it holds only the
            // latest snapshot.
            numSatelliteList.clear();
            int count = 0;
            while (it.hasNext() && count <= maxSatellites) {
                GpsSatellite gpsSatellite  = it.next();
                numSatelliteList.add(gpsSatellite);
                count++;
            }
        }
    }

    public Location getLocation(){
        return this.preLocation;
    }

    public double getLongitude(){
        // Returns -1 until a non-null fix has been stored; getLocation returns null in that same
        // case.
        return (this.preLocation != null) ? this.preLocation.getLongitude() : -1;
    }

    public double getLatitude(){
        return (this.preLocation != null) ? this.preLocation.getLatitude() : -1;
    }

    public String getLocalXY() {
        return this.localXY;
    }

    public void setLocalXY(String localXY) {
        this.localXY = localXY;
    }
}
