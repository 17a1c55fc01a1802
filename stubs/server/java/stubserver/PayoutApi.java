package stubserver;

final class PayoutApi extends Api {
    PayoutApi(StubServer s) {
        super(s);
    }

    @Override
    void register() {
    }
}
