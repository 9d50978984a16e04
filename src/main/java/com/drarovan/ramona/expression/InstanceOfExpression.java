package com.drarovan.ramona.expression;

/** An expression node: instance of expression; visited by ExpressionVisitor. */
public class InstanceOfExpression {
}
