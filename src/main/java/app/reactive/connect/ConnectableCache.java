package app.reactive.connect;

import io.reactivex.rxjava3.flowables.ConnectableFlowable;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.internal.operators.flowable.FlowablePublish;

public abstract class ConnectableCache<T> extends ConnectableFlowable<T> {
   public final Disposable connect() {
      FlowablePublish self = (FlowablePublish) this;
      FlowablePublish.PublishConnection current;
      // Reuses the stored entry unless it is null or disposed. Otherwise it installs a new one,
      // and losing the compareAndSet race retries with the winner's entry.
      while (true) {
         current = (FlowablePublish.PublishConnection) self.current.get();
         if (current != null && !current.isDisposed()) {
            break;
         }
         FlowablePublish.PublishConnection created = new FlowablePublish.PublishConnection<>(self.current, self.bufferSize);
         if (self.current.compareAndSet(current, created)) {
            current = created;
            break;
         }
      }
      // only the caller that flips the flag subscribes the source
      if (!current.connect.get() && current.connect.compareAndSet(false, true)) {
         self.source.subscribe(current);
      }
      return current;
   }
}
