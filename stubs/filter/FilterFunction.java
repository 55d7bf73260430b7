// Stand-in for a Kotlin predicate lambda type under a made-up name: a d4.l_2 giving a Boolean.
package filter;

public interface FilterFunction extends d4.l_2 {
}
