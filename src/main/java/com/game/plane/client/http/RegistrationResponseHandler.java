/*
 * Listener type for registration responses, adding no methods of its own.
 */
package com.game.plane.client.http;

public interface RegistrationResponseHandler extends HttpRequestListener{
}
