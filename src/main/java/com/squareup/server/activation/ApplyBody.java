package com.squareup.server.activation;

/**
 * Request body carrying the activation application. It carries no fields.
 */
public class ApplyBody {
}
