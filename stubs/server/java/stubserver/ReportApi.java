package stubserver;

final class ReportApi extends Api {
    ReportApi(StubServer s) {
        super(s);
    }

    @Override
    void register() {
    }
}
