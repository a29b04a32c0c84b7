package com.squareup.calc.constants;

/** Whether an adjustment operation should modify the tax basis. */
public enum ModifyTaxBasis {
  /**
   * Modifies the tax basis.
   */
  MODIFY_TAX_BASIS,

  /**
   * Does not modify the tax basis.
   */
  DO_NOT_MODIFY_TAX_BASIS
}
