package app.identification3;

import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

import app.ekyc.service.ErrorCallbackAdapter;
import app.ekyc.service.SuccessCallbackAdapter;

import java.util.List;
import java.util.Locale;
import kotlin.Pair;
import kotlin.Triple;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;
import io.reactivex.rxjava3.functions.Function;

/**
 * One class with two roles. apply builds a topic tuple selected by kind, and subscribe subscribes
 * to or unsubscribes from a topic.
 */
public final class TopicSubscriber implements SingleOnSubscribe, Function {
   public final int kind;
   public final String topic;
   public final boolean subscribe;

   @Override
   public Object apply(Object o) {
      // Kind 1 adds the incoming list as a third element. Every other kind, including 0, yields
      // only the topic and flag.
      switch (kind) {
         case 1:
            {
                String topic = this.topic;
                boolean subscribe = this.subscribe;
                List list = (List) o;
                return new Triple<>(topic, subscribe, list);

            }
         default:
            {
                String topic = this.topic;
                Boolean subscribe = this.subscribe;
                return new Pair<>(topic, subscribe);

            }
      }
   }

   @Override
   public void subscribe(SingleEmitter emitter) {
      boolean subscribe = this.subscribe;
      String topic = this.topic;
      Task task;
      if (subscribe) {
         // Lowercased with the root locale, so both branches use the same form of the topic.
         String lowerTopic = topic.toLowerCase(Locale.ROOT);
         task = FirebaseMessaging.getInstance().subscribeToTopic(lowerTopic);
      } else {
         String lowerTopic = topic.toLowerCase(Locale.ROOT);
         task = FirebaseMessaging.getInstance().unsubscribeFromTopic(lowerTopic);
      }
      // The task result reaches the emitter only through these two listeners.
      task.addOnSuccessListener(new SuccessCallbackAdapter(emitter, 1)).addOnFailureListener(new ErrorCallbackAdapter(emitter, 1));
   }

   /**
    * ```
    * new (
    *   topic: String,
    *   subscribe: Boolean,
    *   kind: Int
    * )
    * ```
    * @see TopicSubscriber#a(Object)
    */
   public TopicSubscriber(String topic, boolean subscribe, int kind) {
      this.kind = kind;
      this.topic = topic;
      this.subscribe = subscribe;
   }

   /**
    * ```
    * new (
    *   subscribe: Boolean,
    *   topic: String
    * )
    * ```
    * @see TopicSubscriber#g(SingleEmitter)
    */
   public TopicSubscriber(boolean subscribe, String topic) {
      // This constructor always sets kind 0, so apply on such an instance returns the pair form.
      this.kind = 0;
      this.subscribe = subscribe;
      this.topic = topic;
   }
}
