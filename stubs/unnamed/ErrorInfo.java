// Stand-in for the error result a failed call reports.
package unnamed;

public final class ErrorInfo {
}
