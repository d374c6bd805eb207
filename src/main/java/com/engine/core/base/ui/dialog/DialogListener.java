package com.engine.core.base.ui.dialog;

/**
 * What a popup dialog is opened over: the page or part it belongs to.
 */
public interface DialogListener {
}
