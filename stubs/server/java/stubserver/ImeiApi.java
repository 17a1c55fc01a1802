package stubserver;

final class ImeiApi extends Api {
    ImeiApi(StubServer s) {
        super(s);
    }

    @Override
    void register() {
    }
}
