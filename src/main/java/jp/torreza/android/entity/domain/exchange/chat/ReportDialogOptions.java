/*
 * Two plain constants with no fields or methods, for callers to switch on.
 */
package jp.torreza.android.entity.domain.exchange.chat;

public enum ReportDialogOptions
{
    REPORT,
    
    SHOW_GUIDE;
}
