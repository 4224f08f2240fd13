/*
 * Declares an empty class marked deprecated, with no fields or methods.
 */
package net.pelsator.app.phone.modules.offline.ui;

@Deprecated
public class ProgressAlertDialog {

}
