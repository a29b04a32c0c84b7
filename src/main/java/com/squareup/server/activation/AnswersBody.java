package com.squareup.server.activation;

/**
 * Request body carrying the answers to the activation questions. Nothing in the tree builds one yet, so it carries no fields.
 */
public class AnswersBody {
}
