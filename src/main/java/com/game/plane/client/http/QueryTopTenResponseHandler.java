/*
 * Listener type for top-ten score queries, adding no methods of its own.
 */
package com.game.plane.client.http;

public interface QueryTopTenResponseHandler extends HttpRequestListener{
}
