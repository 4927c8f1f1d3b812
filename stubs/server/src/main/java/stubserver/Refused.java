// Part of the stand-in of the app's two servers (the "api" server under /api/ and the "QT" server under /QT/).
package stubserver;

/** A request the server turns down: answered as a failure in the shape of the path's family. */
public class Refused extends Exception {
    public Refused(String msg) {
        super(msg);
    }
}
