package unnamed;

/** An expression node: modulo expression; visited by ExpressionVisitor. */
public class ModuloExpression {
}
