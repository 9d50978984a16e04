package com.drarovan.ramona.expression;

/** An expression node: lambda expression; visited by ExpressionVisitor. */
public class LambdaExpression {
}
