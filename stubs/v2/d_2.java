// Stand-in for the hook framework's method conditions (YukiHookAPI's, minified; not served): h
// the name, l the parameter count (-1: any).
package v2;

public final class d_2 {
    public String h;
    public int l = -1;
}
