// Stand-in download host for the app's upgrade package (MainActivity's APK URL, pointed here by newenergy.download_base).
package stubserver;

class StartRoutes {
    static void register(StubServer s) {
        // No package can be had: the bytes are a placeholder the size of a small APK, so the
        // download runs with real progress and the installer's signature check rejects it.
        s.get("app-release.apk", r -> new byte[512 * 1024]);
    }
}
