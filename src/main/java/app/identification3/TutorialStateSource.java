package app.identification3;

/**
 * Supplies the tutorial flag; implementations decide what true means.
 */
public interface TutorialStateSource {

  zd.m_2<Boolean> fetchTutorialFlag();
}
