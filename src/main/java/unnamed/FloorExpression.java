package unnamed;

/** An expression node: floor expression; visited by ExpressionVisitor. */
public class FloorExpression {
}
