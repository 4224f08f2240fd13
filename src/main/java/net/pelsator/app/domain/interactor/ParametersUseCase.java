/*
 * Adds parameter holders to UseCase that callers fill through chained setters before calling
 * execute, and that subclasses read when they build their observable. Each setter returns this (as
 * the raw type), so calls can be chained. The values stay on the instance between executions:
 * nothing here resets them, so a reused instance keeps the last values set.
 */
package net.pelsator.app.domain.interactor;

import java.util.HashMap;
import java.util.Map;

import net.pelsator.base.executor.IPostExecutionThread;
import net.pelsator.base.executor.IThreadExecutor;

/**
 * @fun 参数Use对象
 */
public abstract class ParametersUseCase<P> extends UseCase {
    protected boolean isRefresh;
    protected P parameterObject;
    protected int parameterEnumValue;
    protected int[] parameterEnumValues;
    protected Map parametersMap;

    protected ParametersUseCase(IThreadExecutor threadExecutor, IPostExecutionThread postExecutionThread) {
        super(threadExecutor,postExecutionThread);
    }

    public ParametersUseCase setParameterEnumValue(int value) {
        this.parameterEnumValue = value;
        return this;
    }

    /**
     * Stores the varargs array as passed; a call with no arguments stores an empty array.
     */
    public ParametersUseCase setParameterEnumValues(int... value) {
        this.parameterEnumValues = value;
        return this;
    }

    public ParametersUseCase setParameObject(P object) {
        this.parameterObject = object;
        return this;
    }

    public ParametersUseCase setRefresh(boolean isRefresh) {
        this.isRefresh = isRefresh;
        return this;
    }

    /**
     * A null or empty map is ignored. Otherwise the map is created on first use and merged, so
     * keys from earlier calls remain and a repeated key takes the newest value.
     */
    public ParametersUseCase setParameters(Map params) {
        if (params != null && params.size() > 0) {
            if (this.parametersMap == null) {
                this.parametersMap = new HashMap();
            }

            this.parametersMap.putAll(params);
        }

        return this;
    }

    @Override
    public void unsubscribe() {
        super.unsubscribe();
    }
}
