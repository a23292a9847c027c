// Stand-in for the data-transport scheduler's default strategy (unserved).
package strategy;

public final class DefaultStrategy {
}
