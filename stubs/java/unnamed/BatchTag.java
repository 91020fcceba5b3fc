// Stand-in for the bundled library's tag message of TelemetryBatch (only its type is used).
package unnamed;

public final class BatchTag {
}
