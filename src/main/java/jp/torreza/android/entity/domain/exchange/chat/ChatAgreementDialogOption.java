/*
 * Four plain constants with no fields or methods, compared by identity.
 */
package jp.torreza.android.entity.domain.exchange.chat;

public enum ChatAgreementDialogOption
{
    AGREED,
    
    SHOW_GUIDELINE_DETAIL,
    
    DISMISSED,
    
    HAS_AGREED;
}
