package stubserver;

final class RetailApi extends Api {
    RetailApi(StubServer s) {
        super(s);
    }

    @Override
    void register() {
    }
}
