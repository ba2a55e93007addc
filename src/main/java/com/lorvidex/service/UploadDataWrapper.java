package com.lorvidex.service;

import java.util.ArrayList;
import java.util.List;

/**
 * 上传数据包装类
 */
public class UploadDataWrapper {
    //数据列表
    public static List<UploadDataDomain> DataList = new ArrayList<>();
}
