package app.reactive.connect;

import dd.d_2;

import disposable.b_2;

import od.s_2;

public abstract class ConnectableCache<T> extends d_2<T> {
   public final b_2 connect() {
      s_2 self = (s_2) this;
      s_2.c_2 current;
      // Reuses the stored entry unless it is null or h() is true. Otherwise it installs a new one,
      // and losing the compareAndSet race retries with the winner's entry.
      while (true) {
         current = (s_2.c_2) self.c.get();
         if (current != null && !current.h()) {
            break;
         }
         s_2.c_2 created = new s_2.c_2<>(self.c, self.d);
         if (self.c.compareAndSet(current, created)) {
            current = created;
            break;
         }
      }
      // only the caller that flips the flag subscribes the source
      if (!current.d.get() && current.d.compareAndSet(false, true)) {
         self.b.d(current);
      }
      return current;
   }
}
