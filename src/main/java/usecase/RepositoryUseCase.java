package usecase;

import app.sync3.CodeResender;
import app.sync3.StreamRepository;

/**
 * A use case over one repository of the graph: the stream repository (AppComponent.createUserSession)
 * or the code resender (PassActivity's view model).
 */
public final class RepositoryUseCase {
    public final Object repository;

    public RepositoryUseCase(StreamRepository streamRepository) {
        this.repository = streamRepository;
    }

    public RepositoryUseCase(CodeResender codeResender) {
        this.repository = codeResender;
    }
}
