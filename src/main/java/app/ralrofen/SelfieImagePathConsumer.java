package app.ralrofen;

import mk.o_2;

import xk.l_2;

import yk.j_2;

import zd.n_2;

public final class SelfieImagePathConsumer extends j_2 implements l_2 {
  public final n_2<String> listener;

  public SelfieImagePathConsumer(n_2<String> listener) {
    super(1);
    this.listener = listener;
  }

  /**
   * Forwards each image path to the listener. The cast requires the listener's runtime class to be
   * ke.a_2.a_3.
   */
  @Override
  public Object q(Object item) {
    String imagePath = (String) item;
    yk.h_2.e(imagePath, "imagePath");
    ((ke.a_2.a_3) this.listener).b(imagePath);
    return o_2.a;
  }
}
