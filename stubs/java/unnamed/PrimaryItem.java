// Stand-in for the bundled library's primary item message of TelemetryBatch (only its type is used).
package unnamed;

public final class PrimaryItem {
}
