package com.squareup.ui.main.errors;

/**
 * Leaves a reader warning screen: each host decides where going back after a warning takes the
 * user.
 */
public interface GoBackAfterWarning {
  void goBack();
}
