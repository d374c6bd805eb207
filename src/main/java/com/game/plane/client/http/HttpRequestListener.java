/*
 * Callback pair receiving an asynchronous request's response body or its failure.
 */
package com.game.plane.client.http;

/**
 * 异步请求处理接口
 */
public interface HttpRequestListener {
	void onComplete(String response);
	void onException(Exception e);
}
