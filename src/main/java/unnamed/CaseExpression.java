package unnamed;

/** An expression node: case expression; visited by ExpressionVisitor. */
public class CaseExpression {
}
