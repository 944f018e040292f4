/*
 * Receives drag moves as from and to adapter positions, and swipe dismissals by position.
 */
package app.swipe;

public interface ItemTouchAdapter {
  boolean onItemMove(int fromPosition, int toPosition);

  void onItemDismiss(int position);
}
