/*
 * Single-method factory that builds a Request2 from a CaptureResultHelper.
 */
package unnamed;

public interface RequestFactory {
    Request2 create(CaptureResultHelper captureResultHelper);
}
