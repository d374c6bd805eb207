/*
 * Listener type for score submissions, adding no methods of its own.
 */
package com.game.plane.client.http;

public interface SubmitScoreResponseHandler extends HttpRequestListener{
}
