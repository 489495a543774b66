package garvidor.companyapp.training.Data;

import android.content.Context;

public class DbAdapter {
    public DbAdapter(Context context) {
    }
}
