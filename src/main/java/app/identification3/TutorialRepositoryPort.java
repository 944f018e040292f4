package app.identification3;

/**
 * The account toggle as kept by the tutorial preferences (TutorialRepositoryAdapter).
 */
public interface TutorialRepositoryPort extends AccountToggleRepository {
}
