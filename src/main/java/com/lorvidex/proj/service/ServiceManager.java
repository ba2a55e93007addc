/*
 * Holds a process-wide NetworkService that the getter creates lazily, or that init creates anew,
 * replacing any earlier one; init also keeps the given context.
 */
package com.lorvidex.proj.service;

import android.content.Context;

import com.lorvidex.http.NetworkService;

public class ServiceManager {

	static Context context;

	static NetworkService networkService;

	public static NetworkService getNetworkService() {
		if (networkService == null) {
			networkService = new NetworkService();
		}
		return networkService;
	}

	/**
	 * 初始化Service
	 */
	public static void init(Context context) {
		ServiceManager.context = context;
		networkService = new NetworkService();

	}

}
