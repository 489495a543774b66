package garvidor.companyapp.training.Component;

/**
 * Receiver of the results that {@link CallBackUtil} hands on.
 */
public interface ICallBack {
}
