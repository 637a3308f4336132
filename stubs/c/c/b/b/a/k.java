// Stand-in for the mobile ads SDK (an ad service, not served here): the error of a failed ad load.
package c.c.b.b.a;

public class k {
}
