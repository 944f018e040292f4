/*
 * Shared RxJava error consumers, one instance per index, created once in the static block. Every
 * branch of accept only casts its argument to Throwable and takes no other action.
 */
package smsauth;

import io.reactivex.rxjava3.functions.Consumer;

public final class ErrorConsumer implements Consumer {
   public final int index;
   public static final ErrorConsumer handler0;
   public static final ErrorConsumer handler1;
   public static final ErrorConsumer handler2;
   public static final ErrorConsumer handler3;
   public static final ErrorConsumer handler4;
   public static final ErrorConsumer handler5;
   public static final ErrorConsumer handler6;
   public static final ErrorConsumer handler7;
   public static final ErrorConsumer handler8;

   @Override
   public final void accept(Object throwable) {
      switch(this.index) {
      case 0:
         throwable = (Throwable)throwable;
         break;
      case 1:
         throwable = (Throwable)throwable;
         break;
      case 2:
         throwable = (Throwable)throwable;
         break;
      case 3:
         throwable = (Throwable)throwable;
         break;
      case 4:
         throwable = (Throwable)throwable;
         break;
      case 5:
         throwable = (Throwable)throwable;
         break;
      case 6:
         throwable = (Throwable)throwable;
         break;
      case 7:
         throwable = (Throwable)throwable;
         break;
      default:
         throwable = (Throwable)throwable;
      }

   }

   static {
      // Nine instances, indexes 0 through 8, built once when the class loads and reused by every
      // caller.
      handler0 = new ErrorConsumer(0);
      handler1 = new ErrorConsumer(1);
      handler2 = new ErrorConsumer(2);
      handler3 = new ErrorConsumer(3);
      handler4 = new ErrorConsumer(4);
      handler5 = new ErrorConsumer(5);
      handler6 = new ErrorConsumer(6);
      handler7 = new ErrorConsumer(7);
      handler8 = new ErrorConsumer(8);
   }

   public ErrorConsumer(int index) {
      this.index = index;
   }
}
