package com.squareup.server.activation;

/**
 * Request body carrying the answers to the activation questions. It carries no fields.
 */
public class AnswersBody {
}
