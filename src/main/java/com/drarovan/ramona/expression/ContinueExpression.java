package com.drarovan.ramona.expression;

/** An expression node: continue expression; visited by ExpressionVisitor. */
public class ContinueExpression {
}
