package stubserver;

final class PortalApi extends Api {
    PortalApi(StubServer s) {
        super(s);
    }

    @Override
    void register() {
    }
}
