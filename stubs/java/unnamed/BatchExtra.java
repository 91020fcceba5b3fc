// Stand-in for the bundled library's extra message of TelemetryBatch (only its type is used).
package unnamed;

public final class BatchExtra {
}
