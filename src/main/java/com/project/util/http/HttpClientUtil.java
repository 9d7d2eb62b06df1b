/*
 * Sends GET or form-encoded POST requests on a new thread and reports one outcome, followed by
 * onFinish, to a listener on the thread that created this object. Before starting a request it
 * checks for an available active network; without one it reports onCheckIntenternet instead. Each
 * request builds its own client from the shared timeout, sends the URL through toApiHost, and
 * shuts that client's connection manager down at the end. The listener sits in one field that each
 * call overwrites, so overlapping requests on one instance all report to the listener given most
 * recently.
 */
package com.project.util.http;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.UnsupportedEncodingException;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.params.ConnManagerParams;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.protocol.HTTP;
import org.apache.http.util.EntityUtils;

public class HttpClientUtil {
	/**
	 * Overwritten by each request call and read later when a posted callback runs, not when it is
	 * posted.
	 */
	private ResponseListener responseListener;
	/**
	 * In milliseconds, 10000 by default; the same value is used for the pool wait, the connect and
	 * the socket read.
	 */
	private int timeout = 10 * 1000;
	/**
	 * Bound to the constructing thread's looper; every listener callback is posted through it, so
	 * they run on that thread.
	 */
	private Handler handler;
	private Context mContext;
	
	public interface ResponseListener {
		public void onCheckIntenternet();
		public void onFinish();
		public void onSuccess(String respon);
		public void onTimeout();
		public void onFailure(int state);
		public void onException(String error);
	}
	
	public HttpClientUtil(Context context){
		this.mContext = context;
		handler = new Handler();
	}
	
	public void setTimeout(int timeout) {
		this.timeout = timeout;
	}

	/**
	 * Called on the caller's thread when there is no network; posting makes the listener run
	 * later, not inside getResponse or postResponse.
	 */
	public void onCheckIntenternet(){
		handler.post(new Runnable() {
			@Override
			public void run() {
				responseListener.onCheckIntenternet();
				responseListener.onFinish();
			}
		});
	}
	
	public void onSuccess(final String respon){
		// Runs on the worker thread. Looper.prepare() throws if the thread already has a looper,
		// so each worker reports only one outcome. The looper is quit before loop(), so loop()
		// returns at once and the worker ends.
		Looper.prepare();
		handler.post(new Runnable() {
			@Override
			public void run() {
				responseListener.onSuccess(respon);
				responseListener.onFinish();
			}
		});
		Looper.myLooper().quit();
		Looper.loop();
	}
	
	/**
	 * Used for any status other than 200, for example 404 or even 204.
	 */
	public void onFailure(final int status){
		Looper.prepare();
		handler.post(new Runnable() {
			@Override
			public void run() {
				responseListener.onFailure(status);
				responseListener.onFinish();
			}
		});
		Looper.myLooper().quit();
		Looper.loop();
	}
	
	/**
	 * The message passed on may be null when the exception has none.
	 */
	public void onException(final String error){
		Looper.prepare();    
		handler.post(new Runnable() {
			@Override
			public void run() {
				responseListener.onException(error);
				responseListener.onFinish();
			}
		});
		Looper.myLooper().quit();
		Looper.loop();
	}
	
	
	/**
	 * Reached through InterruptedIOException from either request method.
	 */
	public void onTimeout(){
		Looper.prepare();   
		handler.post(new Runnable() {
			@Override
			public void run() {
				responseListener.onTimeout();
				responseListener.onFinish();
			}
		});
		Looper.myLooper().quit();
		Looper.loop();
	}
	
	public void getResponse(final String url,
			ResponseListener listener) {
		// The listener is stored before the network check, so the no-network path also uses it.
		responseListener = listener;
		// The if governs the whole new Thread(...).start() statement, and the else below pairs
		// with it.
		if (checkInternetAndWifi())
		new Thread() {
			public void run() {
				HttpParams httpParams = new BasicHttpParams();
				// 设置连接超时和 Socket 超时
				ConnManagerParams.setTimeout(httpParams, timeout);
				HttpConnectionParams.setSoTimeout(httpParams, timeout);
				// The connect timeout limits setting up the connection, while the socket timeout
				// limits each wait for data.
				HttpConnectionParams.setConnectionTimeout(httpParams, timeout);
				// 实例化 DefaultHttpClient 对象
				DefaultHttpClient httpClient = new DefaultHttpClient(httpParams);
				// 使用 HTTP GET 请求发送请求
				HttpGet httpGet = new HttpGet(toApiHost(url));
				try {
					// 获取HttpResponse实例
					HttpResponse httpResp = httpClient.execute(httpGet);
					// Only an exact 200 counts as success.
					if (isStatusOk(httpResp)) {
						String respon = EntityUtils.toString(
								httpResp.getEntity(), HTTP.UTF_8);
						if (responseListener != null) onSuccess(respon);
					} else {
						if (responseListener != null)onFailure(httpResp.getStatusLine().getStatusCode());
					}
				} catch (ClientProtocolException e) {
					e.printStackTrace();
					if (responseListener != null)onException(e.getMessage());
				} catch (InterruptedIOException e) {
					// Connect, pool and read timeouts.
					e.printStackTrace();
					if (responseListener != null)onTimeout();
				} catch (IOException e) {
					e.printStackTrace();
					if (responseListener != null)onException(e.getMessage());
				} finally {
					// Runs after the report method returns; loop() there returns at once because
					// the looper is already quit, so shutdown is not delayed.
					httpClient.getConnectionManager().shutdown();
				}
			}
		}.start();
		else{
			if (responseListener != null) onCheckIntenternet();
		}
	}

	/**
	 * The name/value pairs from params are form-encoded in UTF-8 as the request body; the
	 * threading, timeouts and outcomes follow getResponse.
	 */
	public void postResponse(final String url,
			final RequestParams params, ResponseListener listener) {
		responseListener = listener;
		if (checkInternetAndWifi())
		new Thread() {
			public void run() {
				HttpParams httpParams = new BasicHttpParams();
				ConnManagerParams.setTimeout(httpParams, timeout);
				HttpConnectionParams.setSoTimeout(httpParams, timeout);
				HttpConnectionParams.setConnectionTimeout(httpParams, timeout);
				DefaultHttpClient httpClient = new DefaultHttpClient(httpParams);
				HttpPost httpRequest = new HttpPost(toApiHost(url));
				try {
					httpRequest.setEntity(new UrlEncodedFormEntity(params
							.getParams(), HTTP.UTF_8));
					HttpResponse httpResp = httpClient.execute(httpRequest);
					if (isStatusOk(httpResp)) {
						String respon = EntityUtils.toString(
								httpResp.getEntity(), HTTP.UTF_8);
						if (responseListener != null) onSuccess(respon);
					} else {
						if (responseListener != null)onFailure(httpResp.getStatusLine().getStatusCode());
					}
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
					if (responseListener != null)onException(e.getMessage());
				} catch (ClientProtocolException e) {
					e.printStackTrace();
					if (responseListener != null)onException(e.getMessage());
				} catch (InterruptedIOException e) {
					// Connect, pool and read timeouts.
					e.printStackTrace();
					if (responseListener != null)onTimeout();
				} catch (IOException e) {
					e.printStackTrace();
					if (responseListener != null)onException(e.getMessage());
				} finally {
					httpClient.getConnectionManager().shutdown();
				}
			}
		}.start();
		else{
			if (responseListener != null)onCheckIntenternet();
		}
	}

	/**
	 * With the system property api.host set (e.g. http://127.0.0.1:8080), the URL goes to that
	 * scheme, host and port, keeping its path and query; unset, it goes as written.
	 */
	public static String toApiHost(String url) {
		// Only the path and the query survive; the scheme, host, port and any fragment of url are
		// dropped. Trailing slashes on api.host are removed first, so an api.host ending in "/"
		// with path "/a/b" and query "x=1" joins as host plus "/a/b?x=1" and not with "//".
		// URI.create throws IllegalArgumentException if url is malformed.
		String apiHost = System.getProperty("api.host");
		if (apiHost == null || apiHost.length() == 0 || url == null)
			return url;
		java.net.URI uri = java.net.URI.create(url);
		String rest = uri.getRawPath() + (uri.getRawQuery() == null ? "" : "?" + uri.getRawQuery());
		return apiHost.replaceAll("/+$", "") + rest;
	}

	/**
	 * Compares against exactly 200; other 2xx codes return false.
	 */
	private boolean isStatusOk(HttpResponse httpResp) {
		if (httpResp.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
			return true;
		} else
			return false;
	}
	
	public boolean checkInternetAndWifi(){
    	ConnectivityManager connectivityManager = (ConnectivityManager)mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
    	// True only when there is an active network and it reports itself available.
    	return connectivityManager.getActiveNetworkInfo() != null && connectivityManager.getActiveNetworkInfo().isAvailable();
    }
	
}
