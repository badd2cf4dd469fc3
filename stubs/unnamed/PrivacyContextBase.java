// Stand-in for the transport library's privacy context base class.
package unnamed;

public abstract class PrivacyContextBase {
}
