// Stand-in for the hook framework's member-resolving modes (YukiHookAPI's, minified; not served).
package j2;

public enum a_2 {
    LAZY_MEMBERS
}
