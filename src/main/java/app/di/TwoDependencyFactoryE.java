package app.di;

import app.identification3.NewsRepository;

import app.news.NewsPresenter;

import app.news.WebNavigator;

import xk.p_2;

import yk.h_2;
import yk.j_2;
import yk.v_2;

public final class TwoDependencyFactoryE extends j_2 implements p_2 {
    public static final TwoDependencyFactoryE INSTANCE = new TwoDependencyFactoryE();

    @Override
    public final Object A(Object $this$factory, Object it) {
        iq.a_2 scope = (iq.a_2) $this$factory;
        fq.a_2 parameters = (fq.a_2) it;
        h_2.e(scope, "$this$factory");
        h_2.e(parameters, "it");
        // NewsRepository is resolved before WebNavigator, in constructor order. If the first
        // lookup throws, WebNavigator is never requested and no presenter is built.
        return new NewsPresenter((NewsRepository) scope.a(v_2.a(NewsRepository.class), null, null), (WebNavigator) scope.a(v_2.a(WebNavigator.class), null, null));
    }

    public TwoDependencyFactoryE() {
        super(2);
    }
}
