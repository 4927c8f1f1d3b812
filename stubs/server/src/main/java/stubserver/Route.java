// Part of the stand-in of the app's two servers (the "api" server under /api/ and the "QT" server under /QT/).
package stubserver;

/** One endpoint: computes the answer from the state and the request. */
public interface Route {
    Object handle(Call c) throws Exception;
}
