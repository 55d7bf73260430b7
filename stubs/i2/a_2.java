// Stand-in for the hook framework's hook class instance (YukiHookAPI's, minified; not served):
// the class, its name, and the error kept when there is none.
package i2;

public final class a_2 {
    public Class<?> a;
    public String b;
    public Throwable c;
}
