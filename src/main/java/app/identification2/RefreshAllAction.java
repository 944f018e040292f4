package app.identification2;

/**
 * Feeds each subject the result of its own J(), in the order type, info, front side, back side.
 * The incoming value is only cast and is otherwise ignored.
 */
public final class RefreshAllAction implements ce.e_2 {
    public final ac.b_2 typeSubject;
    public final ac.b_2 infoSubject;
    public final ac.b_2 frontSideSubject;
    public final ac.b_2 backSideSubject;

    @Override
    public final void g(Object paramObject) {
        ac.b_2 typeSubject = this.typeSubject;
        ac.b_2 infoSubject = this.infoSubject;
        ac.b_2 frontSideSubject = this.frontSideSubject;
        ac.b_2 backSideSubject = this.backSideSubject;
        mk.o_2 unused = (mk.o_2) paramObject;
        typeSubject.g(typeSubject.J());
        infoSubject.g(infoSubject.J());
        frontSideSubject.g(frontSideSubject.J());
        backSideSubject.g(backSideSubject.J());
    }

    public RefreshAllAction(ac.b_2 typeSubject, ac.b_2 infoSubject, ac.b_2 frontSideSubject, ac.b_2 backSideSubject) {
        this.typeSubject = typeSubject;
        this.infoSubject = infoSubject;
        this.frontSideSubject = frontSideSubject;
        this.backSideSubject = backSideSubject;
    }
}
